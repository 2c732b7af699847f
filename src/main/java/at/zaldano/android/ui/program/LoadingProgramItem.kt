/*
 * Data-less marker type that LoadingProgramItemVH binds as a placeholder row.
 */
package at.zaldano.android.ui.program

class LoadingProgramItem
