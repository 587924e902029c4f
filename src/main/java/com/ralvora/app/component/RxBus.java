/*
 * A process-wide singleton that the holder class builds on the first getDefault, so only one
 * instance is ever made without any lock. Posts are not buffered: an event sent while nobody is
 * subscribed is lost. A subscriber stays referenced by the processor until its subscription is
 * disposed.
 */
package com.ralvora.app.component;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * App-wide event bus. Events posted here reach every subscriber of toFlowable whose type
 * matches; a subscriber only sees events posted after it subscribed.
 */
public class RxBus {

    private final FlowableProcessor<Object> bus;

    private RxBus() {
        // Serialized, so posts from several threads are delivered one at a time.
        bus = PublishProcessor.create().toSerialized();
    }

    public static RxBus getDefault() {
        return RxBusHolder.sInstance;
    }

    private static class RxBusHolder {
        private static final RxBus sInstance = new RxBus();
    }

    public void post(Object o) {
        bus.onNext(o);
    }

    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        // ofType filters and casts, so a subscriber to a supertype also receives events of its
        // subclasses.
        return bus.ofType(eventType);
    }
}
