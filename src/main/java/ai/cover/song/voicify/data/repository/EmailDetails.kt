package ai.cover.song.voicify.data.repository

/**
 * What a support mail tells about the user: the Firebase user id and the subscription's expiry.
 */
class EmailDetails(userId: String, subscriptionExpirationDate: String?) {
    val id = userId
    val subscriptionExpiration = subscriptionExpirationDate
}
