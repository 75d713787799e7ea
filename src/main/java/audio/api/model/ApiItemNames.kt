package audio.api.model

// The audio API items stand in com.solranex.data.api.features.audio under their own names; these
// names join the interfaces' and mappers' imports to them.
typealias AudioArtistApiItem = com.solranex.data.api.features.audio.ArtistItem
typealias AudioArtistFollowedItem = com.solranex.data.api.features.audio.FollowedArtistItem
typealias AudioPurchaseApiItem = com.solranex.data.api.features.audio.PurchaseItem
typealias AudioSessionApiItem = com.solranex.data.api.features.audio.SessionItem
typealias AudioTrackApiItem = com.solranex.data.api.features.audio.TrackItem
