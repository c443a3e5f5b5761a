/*
 * Storage interface for Card records: bulk save, read all or one by id, delete.
 */
package com.melrono.model.payment.cards.storage

interface CardDao {

    fun saveCards(cards: List<Card>)

    fun getCards(): List<Card>

    fun getCard(id: String): Card?

    fun deleteCards()

    fun deleteCard(card: Card)

}
