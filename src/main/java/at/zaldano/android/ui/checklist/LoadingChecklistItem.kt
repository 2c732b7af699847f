package at.zaldano.android.ui.checklist

/**
 * Placeholder row type that LoadingChecklistItemVH displays while loading.
 */
class LoadingChecklistItem : IChecklistItem
