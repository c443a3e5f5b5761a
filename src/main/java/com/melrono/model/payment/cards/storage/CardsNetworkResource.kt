/*
 * Keeps a local copy of the user's saved cards, refreshed through the NetworkResource base class.
 * fetchData gets the list from CardsApi, and saveData converts each CardDto to a Card and replaces
 * the stored cards. loadData reads them back from CardDao. The base class is given a five-minute
 * update period and keeps its state in NetworkResourceStateDao under the fixed id "single".
 */
package com.melrono.model.payment.cards.storage

import com.melrono.model.base.NetworkResource
import com.melrono.model.database.IDatabase
import com.melrono.model.database.NetworkResourceStateDao
import com.melrono.model.payment.cards.api.CardDto
import com.melrono.model.payment.cards.api.CardsApi

import io.reactivex.Completable
import io.reactivex.Single

import org.joda.time.Minutes

class CardsNetworkResource
constructor(private val mainDatabase: IDatabase, private val mCardsApi: CardsApi) :
    NetworkResource<List<CardDto>, List<Card>>() {

    private val dao: CardDao
    override fun getNetworkResourceDao(): NetworkResourceStateDao =
        mainDatabase.getDao(NetworkResourceStateDao::class.java)
    override fun getUpdatePeriod(): Long =
        Minutes.minutes(5).toStandardDuration().millis

    init {
        // dao is assigned before loadInitialState, so the field is already set if that call
        // reaches loadData or deleteData.
        dao = mainDatabase.getDao(CardDao::class.java)
        loadInitialState()
    }

    override fun loadData(): List<Card> {
        return dao.getCards()
    }

    override fun fetchData(): Single<List<CardDto>> {
        return mCardsApi.cards
    }

    override fun saveData(response: List<CardDto>): Completable {
        // Nothing is mapped or written until the Completable is subscribed.
        return Completable
            .fromAction {
                val cards = response.map { cardDto -> Card(cardDto) }
                // Delete and insert run in one transaction, so the stored list is replaced as a
                // whole and cards missing from the response are removed.
                mainDatabase.runInTransaction {
                    dao.deleteCards()
                    dao.saveCards(cards)
                }
            }
    }

    override fun deleteData(): Completable {
        return Completable.fromAction { dao.deleteCards() }
    }

    override fun getResourceId(): String {
        return "single"
    }
}
