/*
 * Domain model of a chat conversation; every field is nullable and defaults to null.
 */
package co.brivedex.imis.feature.support.domain.model

data class ChatConversation(
    val id: Int? = null,
    val title: String? = null,
    val mobile: String? = null,
    val avatar: String? = null,
)
