/*
 * Declares, without implementing it, an abstract mapping from DefaultPreorderRepository to the
 * PreorderRepository interface; the class has no state.
 */
package co.brivedex.imis.feature.preorder.data.di;

import co.brivedex.imis.feature.preorder.data.repository.DefaultPreorderRepository;
import co.brivedex.imis.feature.preorder.domain.repository.PreorderRepository;

public abstract class PreorderModule {
    public static final int $stable = 0;

    public abstract PreorderRepository bindPreorderRepository(DefaultPreorderRepository impl);
}
