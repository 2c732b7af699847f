package at.zaldano.android.data.tracking

interface TrackingDao {

    suspend fun create(tracking: Tracking): Long

    /**
     * A hit is identified by its timestamp and screen together.
     */
    fun delete(timeStamp: Long, screen: String)

    fun get(): List<Tracking>
}
