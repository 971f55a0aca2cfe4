/*
 * Both functions wrap the given name unchanged in a new d_2.
 */
package app.coroutines2

import t5.d_2

fun toFieldName(name: String): d_2 = d_2(name)

fun toKeyName(name: String): d_2 = d_2(name)
