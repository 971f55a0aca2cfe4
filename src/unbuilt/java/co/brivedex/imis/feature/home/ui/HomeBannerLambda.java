/*
 * Holds an intent callback and one banner. When invoked with no arguments, it forwards both to one
 * of three HomeScreenKt helpers chosen by classId, which the caller fixes at construction.
 */
package co.brivedex.imis.feature.home.ui;

import co.brivedex.imis.feature.home.domain.model.HomeBanner;

public final class HomeBannerLambda implements bf.a_2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int classId;
    public final bf.c_2 onIntent;
    public final HomeBanner banner;

    public HomeBannerLambda(bf.c_2 oneArgFunction, HomeBanner homeBanner, int classId) {
        this.classId = classId;
        this.onIntent = oneArgFunction;
        this.banner = homeBanner;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return HomeScreenKt.showHomeBanner(this.onIntent, this.banner);
            case 1:
                return HomeScreenKt.bannerClick(this.onIntent, this.banner);
            // Any classId other than 0 or 1, including a negative one, lands here.
            default:
                return HomeScreenKt.bannerClickAction(this.onIntent, this.banner);
        }
    }
}
