/*
 * Contract for holding the current user and publishing each change as an Optional stream.
 */
package com.melrono.model.user.profile

import com.annimon.stream.Optional
import com.melrono.model.user.profile.storage.User
import io.reactivex.Observable

interface IUserObserver {
    val currentUser: User?
    val observable: Observable<Optional<User>>
    fun onUserChanged(newUser: User?)
}
