/*
 * Orders home sections by ascending id using compareValues, so sections with equal ids compare as
 * equal.
 */
package co.brivedex.imis.feature.home.presentation

import co.brivedex.imis.feature.home.domain.model.HomeSection
import java.util.Comparator

class HomeViewModelSortedByComparator : Comparator<HomeSection> {
    override fun compare(o1: HomeSection, o2: HomeSection) = compareValues(o1.id, o2.id)
}
