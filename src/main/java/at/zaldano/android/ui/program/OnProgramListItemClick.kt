/*
 * Callbacks for program rows: row tap, favourite toggle and showing the favourite dialog.
 */
package at.zaldano.android.ui.program

interface OnProgramListItemClick {

    fun onProgramClick(item: ProgramItem)

    fun onUpdateFavoriteClick(item: ProgramItem)

    fun showFavoriteDialog()
}
