/*
 * Sends a two-argument call to one of thirteen functions chosen by valueIndex, always passing the
 * captured navController first. How the two arguments are read depends on the index. Cases 0, 2,
 * 4, 6 and 8 read them as a Compose composer and change flags, while the others read navigation
 * inputs such as coordinates, ids, titles or tags. A caller must supply arguments that match the
 * index the instance was built with, or the first cast throws.
 */
package co.brivedex.imis.navigation.graph;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import navigation.AppNavController;

import java.util.List;

public final class NavGraphValueBuilder implements Function2 {
    /**
     * Values 0 to 11 have cases; any other value uses the category detail call after the switch.
     */
    public final int valueIndex;
    public final AppNavController navController;

    public NavGraphValueBuilder(AppNavController navController, int valueIndex) {
        this.valueIndex = valueIndex;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (valueIndex) {
            case 0: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;

                return AccountNavGraphKt.composeWalletRoute(navController, composer, changed);
            }
            // The Double casts accept null, so missing coordinates reach navigateToMapPicker as
            // null rather than failing here.
            case 1: {
                Double latitude = (Double) arg0;
                Double longitude = (Double) arg1;

                return AccountNavGraphKt.navigateToMapPicker(navController, latitude, longitude);
            }
            case 2: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                
                return CommerceNavGraphKt.ordersScreen(navController, composer, changed);
            }
            case 3: {
                String cartNoteId = (String) arg0;
                // arg1 must be a boxed Long; an Integer such as 5 throws ClassCastException even
                // though the value would fit.
                long amount = (Long) arg1;
                
                return CommerceNavGraphKt.saveCartNote(navController, cartNoteId, amount);
            }
            case 4: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                return ContentNavGraphKt.favoritesContent(navController, composer, changed);
            }
            case 5: {
                String action = (String) arg0;
                // targetId stays boxed, so a null id is forwarded instead of throwing.
                Integer targetId = (Integer) arg1;
                
                return ContentNavGraphKt.navigateFromNotification(navController, action, targetId);
            }
            case 6: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                
                return ContentNavGraphKt.preorderContent(navController, composer, changed);
            }
            case 7: {
                String action = (String) arg0;
                // The cast to List<String> is unchecked: only that arg1 is a List is verified
                // here, not its element types.
                List<String> tags = (List<String>) arg1;
                
                return ContentNavGraphKt.navigateToBlogList(navController, action, tags);
            }
            case 8: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                
                return ContentNavGraphKt.notificationsContent(navController, composer, changed);
            }
            case 9: {
                String action = (String) arg0;
                Integer targetId = (Integer) arg1;
                
                // Same argument shape as case 5, but the target is in HomeCatalogNavGraphKt
                // instead of ContentNavGraphKt.
                return HomeCatalogNavGraphKt.navigateToBlogList(navController, action, targetId);
            }
            case 10: {
                // categoryId is unboxed, so a null arg0 throws NullPointerException, while title
                // may be null.
                int categoryId = (Integer) arg0;
                String title = (String) arg1;
                
                return HomeCatalogNavGraphKt.navigateToCategoryDetail(navController, categoryId, title);
            }
            case 11: {
                int categoryId = (Integer) arg0;
                String title = (String) arg1;
                
                return HomeCatalogNavGraphKt.navigateToCategoryDetailFromCategoryRoute(navController, categoryId, title);
            }
        }

        // For example, valueIndex 12 or -1 arrives here and calls
        // navigateToCategoryDetailFromCategories with an int id and a string title.
        int categoryId = (Integer) arg0;
        String title = (String) arg1;
        
        return HomeCatalogNavGraphKt.navigateToCategoryDetailFromCategories(navController, categoryId, title);
    }
}
