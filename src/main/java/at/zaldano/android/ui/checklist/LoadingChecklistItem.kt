package at.zaldano.android.ui.checklist

/**
 * Placeholder row type that LoadingSocialHubItemVH displays while loading.
 */
class LoadingChecklistItem : IChecklistItem
