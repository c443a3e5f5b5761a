/*
 * Represents one restriction on a path within a range of app versions, with a blocking flag and a
 * localized reason. One constructor takes stored values. The other converts a server DTO: it
 * accepts only the android platform (any letter case), treats a missing version bound as any
 * version, and sets the id to 0.
 */
package com.melrono.model.pathguard.storage

import com.melrono.model.pathguard.api.PathRestrictionDto

class PathRestriction {
    val id: Long
    val fromVersion: AppVersion
    val toVersion: AppVersion
    val path: Path
    val isBlocking: Boolean
    val reason: RestrictionReason

    constructor(id: Long, fromVersion: AppVersion, toVersion: AppVersion, path: Path, blocking: Boolean, reason: RestrictionReason) {
        this.id = id
        this.fromVersion = fromVersion
        this.toVersion = toVersion
        this.path = path
        isBlocking = blocking
        this.reason = reason
    }

    constructor(dto: PathRestrictionDto) {
        id = 0
        if (!dto.platform.equals("android", ignoreCase = true)) throw RuntimeException("Invalid platform - " + dto.platform)
        if (dto.fromVersion != null) {
            fromVersion = AppVersion(dto.fromVersion)
        } else {
            fromVersion = AppVersion.anyVersion()
        }
        if (dto.toVersion != null) {
            toVersion = AppVersion(dto.toVersion)
        } else {
            toVersion = AppVersion.anyVersion()
        }
        path = Path(dto.path)
        // `!!` throws if the DTO has no blocking flag.
        isBlocking = dto.blocking!!
        reason = RestrictionReason(dto.reason)
    }
}
