/*
 * Lazily creates and returns four instances, each stored in a static INSTANCE field of its own
 * class. Each getter first checks the field without locking. It then locks on the owning class and
 * checks again, so first calls that race create one object. The executor is built around a Handler
 * on the main looper.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;
import app.executors.FirstSingleton;
import app.executors.MainHandlerExecutor;
import app.executors.MainHandlerHolder;
import app.executors.SecondSingleton;
import app.executors.ThirdSingleton;

public abstract class SingletonProvider {
    public static FirstSingleton getFirstSingleton() {
        if (FirstSingleton.INSTANCE != null) {
            return FirstSingleton.INSTANCE;
        }
        synchronized (FirstSingleton.class) {
            if (FirstSingleton.INSTANCE == null) {
                // The recheck inside the lock stops a thread that waited on the lock from
                // replacing an instance that another thread has already created.
                FirstSingleton.INSTANCE = new FirstSingleton(0);
            }
        }
        return FirstSingleton.INSTANCE;
    }

    public static SecondSingleton getSecondSingleton() {
        if (SecondSingleton.INSTANCE != null) {
            return SecondSingleton.INSTANCE;
        }
        synchronized (SecondSingleton.class) {
            if (SecondSingleton.INSTANCE == null) {
                SecondSingleton.INSTANCE = new SecondSingleton();
            }
        }
        return SecondSingleton.INSTANCE;
    }

    public static ThirdSingleton getThirdSingleton() {
        if (ThirdSingleton.INSTANCE != null) {
            return ThirdSingleton.INSTANCE;
        }
        synchronized (ThirdSingleton.class) {
            if (ThirdSingleton.INSTANCE == null) {
                ThirdSingleton.INSTANCE = new ThirdSingleton(0);
            }
        }
        return ThirdSingleton.INSTANCE;
    }

    public static MainHandlerExecutor getMainHandlerExecutor() {
        if (MainHandlerHolder.INSTANCE != null) {
            return MainHandlerHolder.INSTANCE;
        }
        synchronized (MainHandlerHolder.class) {
            if (MainHandlerHolder.INSTANCE == null) {
                // Looper.getMainLooper() ties this handler to the main thread's looper.
                MainHandlerHolder.INSTANCE = new MainHandlerExecutor(new Handler(Looper.getMainLooper()));
            }
        }
        return MainHandlerHolder.INSTANCE;
    }
}
