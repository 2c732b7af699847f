/*
 * Declares no members, and GlossaryItem is one type that implements it.
 */
package at.zaldano.android.data.glossary

interface GlossaryParentItem
