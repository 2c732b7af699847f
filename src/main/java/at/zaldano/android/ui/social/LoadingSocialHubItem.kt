package at.zaldano.android.ui.social

/**
 * Placeholder item of the social hub; the view that is bound to an instance of this class displays
 * a loading state
 */
class LoadingSocialHubItem : ISocialHubItem
