package androidx.core.app;

import android.content.Intent;

/**
 * A JobIntentService that lives through the SecurityException the job scheduler throws when a
 * work item is dequeued or completed after the system has stopped the job. The item is then
 * dropped instead of crashing the app. It sits in androidx.core.app to reach the package-private
 * dequeueWork() and GenericWorkItem.
 */
public abstract class SafeJobIntentService extends JobIntentService {

    @Override
    GenericWorkItem dequeueWork() {
        final GenericWorkItem item;
        try {
            item = super.dequeueWork();
        } catch (SecurityException e) {
            return null;
        }
        if (item == null) {
            return null;
        }
        return new GenericWorkItem() {
            @Override
            public Intent getIntent() {
                return item.getIntent();
            }

            @Override
            public void complete() {
                try {
                    item.complete();
                } catch (SecurityException e) {
                    // the job was already stopped; nothing is left to complete
                }
            }
        };
    }
}
