/*
 * Captures an index, three ints and an r_2, then forwards them with the composer and the unboxed
 * change flags to FavoritesScreenKt.favoritesSectionContent.
 */
package co.brivedex.imis.feature.favorites.ui;

import g2.n_2;

import s2.r_2;

public final class FavoritesIntLambda2 implements bf.e_2 {
    public final int caseIndex;
    public final int firstInt;
    public final r_2 source;
    public final int secondInt;
    public final int thirdInt;

    public FavoritesIntLambda2(int caseIndex, int firstInt, int secondInt, int thirdInt, r_2 modifier) {
        this.caseIndex = caseIndex;
        this.firstInt = firstInt;
        this.source = modifier;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }

    /**
     * The call order differs from the constructor: source is passed third, between firstInt and
     * secondInt, not last.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {

        return FavoritesScreenKt.favoritesSectionContent(this.caseIndex, this.firstInt, this.source, this.secondInt, this.thirdInt, (n_2) composer, ((Integer) changed).intValue());
    }


}
