/*
 * Resolves a ColorStateList for a context and keeps inflated lists in a shared cache, keyed first
 * by the context's Resources and Theme and then by resource id. A lookup checks the cache under
 * ResourcesCache.cacheLock, inflates the XML outside the lock, then takes the lock again to store
 * the result. When inflation is skipped or fails, the framework's getColorStateList supplies the
 * value, and that value is not cached. Drawables are handed to DrawableManager.
 */
package app.support;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

import drawables.DrawableManager;
import rescompat.CachedColorStateList;
import rescompat.ColorStateListInflater;
import rescompat.ResourcesCache;
import rescompat.ThemedResourcesKey;

public abstract class ResourceCompat {
    public static ColorStateList getColorStateList(Context context, int id) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ThemedResourcesKey key = new ThemedResourcesKey(resources, theme);
        Object lock = ResourcesCache.cacheLock;
        ColorStateList result;
        ColorStateList cached = null;
        synchronized (lock) {
            SparseArray entries = (SparseArray) ResourcesCache.colorStateListCache.get(key);
            result = null;
            // A cached entry is returned only if it was made under an equal Configuration and the
            // same theme, with themes compared by hash code and a null theme matching a stored
            // hash of 0. A stale entry is removed, so the inflation below replaces it.
            if (entries != null && entries.size() > 0) {
                CachedColorStateList entry = (CachedColorStateList) entries.get(id);
                if (entry != null) {
                    if (entry.configuration.equals(resources.getConfiguration())
                            && (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())) {
                        cached = entry.value;
                    } else {
                        entries.remove(id);
                    }
                }
            }
        }
        if (cached != null) {
            return cached;
        }
        ThreadLocal typedValueHolder = ResourcesCache.typedValue;
        // One TypedValue per thread is reused across calls and created on first use, so getValue
        // needs neither a fresh allocation nor the lock.
        TypedValue value = (TypedValue) typedValueHolder.get();
        if (value == null) {
            value = new TypedValue();
            typedValueHolder.set(value);
        }
        // Passing true resolves references, so an id that points at another resource reports the
        // final value's type.
        resources.getValue(id, value, true);
        int type = value.type;
        // plain color values (types 28..31) are left to the framework
        if (type < 28 || type > 31) {
            XmlResourceParser parser = resources.getXml(id);
            try {
                result = ColorStateListInflater.inflate(resources, parser, theme);
            }
            catch (Exception exception) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", exception);
            }
        }
        // Only a list inflated here is cached. A null result means either a color type or a failed
        // inflation, and the framework call below handles both.
        if (result != null) {
            Object cacheLock = ResourcesCache.cacheLock;
            synchronized (cacheLock) {
                WeakHashMap cache = ResourcesCache.colorStateListCache;
                SparseArray entries = (SparseArray) cache.get(key);
                if (entries == null) {
                    entries = new SparseArray<>();
                    cache.put(key, entries);
                }
                // The SparseArray for this key is created on demand. The entry records the current
                // configuration and theme, so the check above rejects it once either one changes.
                entries.append(id, new CachedColorStateList(result, key.resources.getConfiguration(), theme));
            }
        } else {
            result = resources.getColorStateList(id, theme);
        }
        return result;
    }

    /**
     * Nothing is cached here; the shared DrawableManager instance does the lookup.
     */
    public static Drawable getDrawable(Context context, int id) {
        return DrawableManager.getInstance().getDrawable(context, id);
    }
}
