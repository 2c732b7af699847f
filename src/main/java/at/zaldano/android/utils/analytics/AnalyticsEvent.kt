package at.zaldano.android.utils.analytics

/**
 * Each entry carries its snake_case event text. The last four entries pass none, so for them the
 * constructor argument is null.
 */
enum class AnalyticsEvent(name: String? = null) {
    addToCalendar("add_to_calendar"),
    checklistAdd("checklist_add"),
    checklistDelete("checklist_delete"),
    checklistDone("checklist_done"),
    checklistUndone("checklist_undone"),
    centerUserLocation("center_user_location"),
    changeMapStyle("change_map_style"),
    selectPoi("select_poi"),
    calculateRoute("calculate_route"),
    favorite, unfavorite, filter, share;
}
