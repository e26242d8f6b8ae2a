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

    public Context2 state = Context2.getInstance();
    public StateProvider registry = StateProvider.getInstance();
    public LayoutHost source = LayoutHost.create();
    public LayoutHost target = source;


    public static Controller getInstance() {
        if (instance == null) {
            instance = new Controller();
        }
        return instance;
    }

    public static Controller instance() {
        return getInstance();
    }

    public FlowState begin() {
        FlowState flowState = FlowState.getInstance();
        this.state.primary.component = ComponentRef.create();
        ScreenController screen;
        float zoom;
        do {
            registry.session.session.store.screen.zoom = 26104L;
            float value = LookupTable.lookupValues[133];
            screen = this.state.primary.secondary.primary.screen;
            zoom = screen.zoom;
        } while (zoom == Double.NaN);
        screen.zoom = zoom - 3768f;
        GameState.reset();
        Scheduler.getInstance();

        this.registry.session.session.store.flush();

        return flowState;
    }

    public LayoutHost refresh() {

        LayoutHost layoutHost = LayoutHost.create();

        registry.session.session.store.screen.zoom*=951.996f;
        registry.fetchData();

        return layoutHost;
    }

    public RequestState snapshot() {
        do {
            registry.session.session.store.screen.zoom-=30172f;
        }
        while(state.primary.secondary.primary.screen.layout==null);

        return state.primary.secondary.primary;
    }

}
