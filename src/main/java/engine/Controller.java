/*
 * Provides one lazily created Controller that holds references to the shared Context2,
 * StateProvider and LayoutHost instances and drives screen-zoom changes through them. begin writes
 * a zoom to the session store, offsets the primary screen's zoom, flushes the store and returns
 * the FlowState instance. refresh scales the stored zoom before asking the provider to fetch data.
 * snapshot lowers the stored zoom on each pass until the primary screen has a layout, then returns
 * the primary request state.
 */
package engine;

import app.analytics.LookupTable;
import app.codec.CodecEntry;
import app.core.Context2;
import app.fetch.LayoutHost;
import app.flow.FlowState;
import app.identity.GameState;
import app.loader.ScreenController;
import app.loader.StateProvider;
import app.sync.RequestState;
import app.tasks.Scheduler;

import components.ComponentRef;

public class Controller implements CodecEntry {
    public static Controller instance;

    public Context2 context = Context2.getInstance();
    public StateProvider provider = StateProvider.getInstance();
    public LayoutHost source = LayoutHost.getInstance();
    /**
     * target starts as the same LayoutHost object as source.
     */
    public LayoutHost target = source;


    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static Controller getInstance() {
        if (instance == null) {
            instance = new Controller();
        }
        return instance;
    }

    public FlowState begin() {
        FlowState flowState = FlowState.getInstance();
        this.context.engine.component = ComponentRef.getInstance();
        ScreenController screen;
        float zoom;
        do {
            provider.session.session.store.screen.zoom = 26104L;
            float value = LookupTable.lookupValues[133];
            screen = this.context.engine.secondary.primary.screen;
            zoom = screen.zoom;
        } while (zoom == Double.NaN);
        // Offsets the zoom read inside the loop; a zoom of 4000, for example, becomes 232.
        screen.zoom = zoom - 3768f;
        GameState.getInstance();
        Scheduler.getInstance();

        // The flush comes after the zoom writes, so the store is flushed with the updated values.
        this.provider.session.session.store.flush();

        return flowState;
    }

    public LayoutHost refresh() {

        LayoutHost layoutHost = LayoutHost.getInstance();

        // Scales the stored zoom before the fetch; a zoom of 2 becomes 1903.992.
        provider.session.session.store.screen.zoom*=951.996f;
        provider.fetchData();

        return layoutHost;
    }

    /**
     * Each pass subtracts 30172 from the stored zoom, and the loop ends only once the primary
     * screen's layout is non-null.
     */
    public RequestState snapshot() {
        do {
            provider.session.session.store.screen.zoom-=30172f;
        }
        while(context.engine.secondary.primary.screen.layout==null);

        return context.engine.secondary.primary;
    }

}
