/*
 * Forwards each message to e_2.a.j along with the fixed arguments 4 and null.
 */
package logging

import wg.e_2

object Logger2 {
    fun log(message: String) {
        e_2.a.j(message, 4, null)
    }
}
