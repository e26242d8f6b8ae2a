/*
 * Every default method ignores its arguments and returns a shared singleton from its result type's
 * getInstance, so an implementer gets these fixed results unless it overrides a method.
 */
package app.codec;

import app.analytics.Finder;
import app.core.Context2;
import app.fetch.ColorTable;
import app.identity.Engine;
import app.identity.GameState;
import app.pipeline.DefaultProcessor;
import app.tasks.Pipeline;
import engine.Updater;

public interface Resolver extends Attachable {

    default GameState openStream(DefaultProcessor processor, Finder finder) {
        return GameState.getInstance();
    }

    default ConfigProvider createProvider(Updater updater, Pipeline pipeline) {
        return ConfigProvider.getInstance();
    }

    default ColorTable buildBuffer(Engine engine) {
        return ColorTable.getInstance();
    }

    default Context2 resolveHandler(float f, Updater updater) {
        return Context2.getInstance();
    }

    /**
     * Delegates to openStream, so an override of openStream also changes what dispatch returns.
     */
    default GameState dispatch(DefaultProcessor processor, Finder finder) {
        return openStream(processor, finder);
    }
}
