/*
 * Holds the current user in a BehaviorSubject, which replays the latest value to each new
 * subscriber. A null user is wrapped as an empty Optional because RxJava streams reject null
 * items.
 */
package com.melrono.model.user.profile

import com.annimon.stream.Optional
import com.melrono.model.user.profile.storage.User
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class UserObserver : IUserObserver {
    private val userSubject = BehaviorSubject.create<Optional<User>>()
    /**
     * Null before the first onUserChanged call and whenever the last value set was null.
     */
    override val currentUser: User?
        get() = userSubject.value?.orElse(null)

    override fun onUserChanged(newUser: User?) {
        userSubject.onNext(Optional.ofNullable(newUser))
    }

    override val observable: Observable<Optional<User>>
        get() = userSubject
}
