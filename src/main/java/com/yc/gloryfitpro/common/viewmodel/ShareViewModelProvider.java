/*
 * get finds or creates one ViewModelStore per model class name and lets a ViewModelProvider build
 * or return the instance in it. It then counts the caller as a user of that class. Three static
 * maps hold the state: stores keyed by class name, registered owners keyed by class name plus
 * identity hash, and owner counts per class. Each registered owner gets a lifecycle observer that
 * lowers the count on destroy and clears the store when the count reaches zero. The maps are plain
 * HashMaps with no locking.
 */
package com.yc.gloryfitpro.common.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.util.HashMap;

/**
 * Hands every lifecycle owner (activities, fragments, dialogs, the service) the same instance of
 * a ViewModel class, so they all see one app-wide state. The instance lives while at least one
 * owner that asked for it is not destroyed; when the last one is destroyed its store is cleared
 * and the next get builds a fresh instance. Call from the main thread.
 */
public class ShareViewModelProvider {

    private static final ViewModelStoreStore viewModelStores = new ViewModelStoreStore();
    private static final LifecycleStore owners = new LifecycleStore();
    private static final HashMap<String, Integer> ownerCounts = new HashMap<>();

    private ShareViewModelProvider() {
    }

    @NonNull
    public static <T extends ViewModel> T get(@NonNull LifecycleOwner owner, @NonNull Class<T> modelClass) {
        // The class name is the key, so two different classes never share a store.
        String modelKey = modelClass.getName();
        ViewModelStore store = viewModelStores.get(modelKey);
        if (store == null) {
            store = new ViewModelStore();
            viewModelStores.put(modelKey, store);
        }
        // NewInstanceFactory needs a public no-argument constructor, so a model whose constructor
        // takes arguments cannot be built here. This call runs before register, so the caller gets
        // the model even when it is not counted.
        T model = new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory()).get(modelClass);
        register(modelKey, owner);
        return model;
    }

    private static void register(String modelKey, LifecycleOwner owner) {
        // The key joins class and owner identity, so one owner asking for two classes is counted
        // once under each.
        final String ownerKey = modelKey + "@" + System.identityHashCode(owner);
        // A repeat get from the same owner returns here without counting again, so calling get on
        // every resume does not raise the count.
        if (owners.get(ownerKey) != null) return;
        // A destroyed owner never sends ON_DESTROY again. Counting it would keep the count above
        // zero for good, so it gets the model but no registration.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
        owners.put(ownerKey, owner);
        Integer count = ownerCounts.get(modelKey);
        ownerCounts.put(modelKey, count == null ? 1 : count + 1);
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event != Lifecycle.Event.ON_DESTROY) return;
                // The observer removes itself first, so it acts only once per owner.
                source.getLifecycle().removeObserver(this);
                owners.remove(ownerKey);
                Integer left = ownerCounts.get(modelKey);
                // A missing count is treated as zero, which leads to the store being cleared.
                int remaining = left == null ? 0 : left - 1;
                if (remaining > 0) {
                    ownerCounts.put(modelKey, remaining);
                } else {
                    ownerCounts.remove(modelKey);
                    ViewModelStore store = viewModelStores.get(modelKey);
                    // The entry is removed before the store is cleared, so the next get builds a
                    // new store. clear runs onCleared on the old model, and no later owner ever
                    // gets it.
                    viewModelStores.remove(modelKey);
                    if (store != null) store.clear();
                }
            }
        });
    }
}
