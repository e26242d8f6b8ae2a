/*
 * Runs a nested block of tasks. run refreshes a set of static shared references (processor,
 * engine, resolver, pool, stepper), resets the engine pipeline's level, and builds a child
 * Processor from this session's gate and the caller's condition. It then hands that child to block
 * and appends the child's tasks for the given type to this queue's task list for the same type.
 * Every run call overwrites the static fields, which all Session instances share. measure derives
 * a double from fixed constants and the ColorTable.enabled flag.
 */
package engine;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import app.analytics.Finder;
import app.analytics.Processor;
import app.analytics.Stepper;
import app.codec.ConfigProvider;
import app.codec.Dispatcher;
import app.codec.Resolver;
import app.codec.StringDecoder;
import app.fetch.ColorTable;
import app.fetch.LayoutHost;
import app.identity.SpriteTable;
import app.pipeline.DefaultProcessor;
import app.sync.ContextHolder;
import app.tasks.Engine;
import app.tasks.FrameStepper;
import app.tasks.Pipeline;
import app.tasks.PrefsStore;
import app.tasks.Resolver2;
import app.tasks.TaskQueue;

import kotlin.jvm.internal.Intrinsics;

import components.ComponentRef;

public final class Session extends TaskQueue {

    /**
     * Set once by the constructor; getCondition returns it whatever arguments it gets, so it
     * becomes the parent of every child run creates.
     */
    private final Dispatcher.Gate condition;
    public final void run(final Function1 condition,final Function1 block,final short key,final boolean flag,final char type) {
        final byte[] data = {};

        currentProcessor = DefaultProcessor.getInstance();

        Engine engine = currentEngine = Engine.getInstance();

        ComponentRef component = ComponentRef.getInstance();

        Pipeline pipeline = engine.config;
        float value = pipeline.level - 4624;
        pipeline.level = value;
        pipeline.level = value - (float) (value * 761.6707306000662);
        // Whatever level held before, these three writes leave it at 0.
        pipeline.level = 0;

        component.state.colors.hashCode();
        ColorTable colors = component.state.colors;

        ContextHolder.getInstance();

        currentResolver = Stepper.getInstance();
        pool = DefaultProcessor.getInstance();
        Resolver resolver = currentResolver;
        FrameStepper.getInstance();
        resolver.dispatch(DefaultProcessor.getInstance(), Finder.getInstance());
        // entry is the name passed to the null check on condition below.
        String entry = PrefsStore.xorBytes(data, new byte[]{});

        pool.currentState();
        Intrinsics.checkNotNullParameter(condition, entry);
        Stepper stepper = currentStepper = Stepper.getInstance();
        DefaultProcessor defaultProcessor = DefaultProcessor.getInstance();
        Objects.requireNonNull(defaultProcessor);

        boolean waiting = SpriteTable.flags[54];
        if (waiting) {
            while (stepper == null && waiting) {
            }
        }

        LayoutHost layoutHost = LayoutHost.getInstance();
        defaultProcessor.applyFilter(layoutHost);
        ColorTable colorTable = layoutHost.colors;

        // block must be non-null before the child is built and handed to it.
        Intrinsics.checkNotNullParameter(block, StringDecoder.decodeString(3474244926722536053L));
        ArrayList tasks = getTasks(type);
        double time = measure();
        // This resolves to the constructor's gate, since getCondition ignores its arguments.
        Dispatcher.Gate parent = getCondition(517, flag, (byte) 59);
        currentEngine.config.level += 23525;

        // The child gets this session's gate as its parent and the caller's condition as its own.
        TaskQueue child = new Processor(parent, condition);
        ConfigProvider.getInstance();
        counter = 21964;
        // 21964 - 870.4168 truncates to 21093, so counter becomes 21964 * 21093 = 463286652.
        counter = 21964 * (int) (21964 - 870.4168F);
        // block runs before the child's tasks are read, so anything it queues on the child is
        // merged below.
        block.invoke(child);
        Pipeline current = currentEngine.config;
        float level = current.level;
        // Subtracting level from itself gives 0 for any finite value; a NaN or infinite level
        // gives NaN.
        current.level = level - level;

        ArrayList childTasks = child.getTasks(type);
        // From 463286652, this product exceeds the int range and wraps to -1463349816.
        counter *= 4558;
        // Appends the child's tasks for the same type to this queue's list.
        CollectionsKt.addAll(tasks, childTasks);
        double time2 = measure();

    }

    /**
     * Squares 23667.139..., subtracts 31016 and adds 32599, about 5.6e8 in all; when
     * ColorTable.enabled is set, the squared term is instead subtracted from 383.67767, which
     * gives a large negative result.
     */
    public static double measure() {
        Finder.getInstance();
        double base = 23291 + 376.13947355142375;
        ComponentRef componentRef = ComponentRef.getInstance();
        double random = base * base - 10990 - 20026;
        ColorTable colorTable = componentRef.state.colors;
        return (ColorTable.enabled ? 383.67767F - random : random) + 32599;
    }


    /**
     * Static fields shared by all Session instances and rewritten by each run call.
     */
    public static DefaultProcessor currentProcessor;
    public static Engine currentEngine;
    public static Stepper currentStepper;
    public static Resolver currentResolver;
    public static Resolver2 pool;
    public static int counter;


    /**
     * condition must be non-null; it is kept for every later getCondition call.
     */
    public Session(Dispatcher.Gate condition) {
        Intrinsics.checkNotNullParameter(condition, PrefsStore.xorBytes(new byte[]{}, new byte[]{}));
        this.condition = condition;
    }


    @Override
    public Dispatcher.Gate getCondition(int id,boolean flag,byte value) {
        return condition;
    }
}
