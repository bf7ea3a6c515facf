/*
 * Each alias is the same class as its target, so a holder typed with either name accepts the same
 * binding object. Changing a target here changes which binding every user of that name expects.
 */
package app.databinding

// The wall's item layouts under the names PublishAdapter2 uses; each is the base class of the
// binding DataBinderMapperImpl builds for that layout (and that the app.exercise holders take).
typealias ListItemPublishAlbumBinding = HorizontalBinding // item_publish_gallery
typealias ListItemPublishDefaultBinding = PublishBinding3 // item_publish_release
typealias ListItemPublishVideoBinding = PublishBinding5 // item_publish_video
typealias ListItemPublishNewsBinding = PublishBinding6 // item_publish_news
typealias ListItemPublishEventBinding = PublishDetailBinding2 // item_publish_event
typealias ListItemPublishVideoFileBinding = PublishVideoBinding // item_publish_release_video
typealias ListItemPublishFilePdfBinding = PublishBaseBinding // item_publish_release_pdf
typealias ListItemPublishDefaultAttachBinding = PublishBinding2 // item_publish_release_attach
typealias ListItemPublishOnlineClassBinding = PublishItemBinding // item_publish_online_class
