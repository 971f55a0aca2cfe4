/*
 * Declares an IllegalArgumentException subtype that carries only a message.
 */
package app.dispatch3

class MessageArgumentException(message: String) : IllegalArgumentException(message)
