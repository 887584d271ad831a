/*
 * Holds a nine-field broadcast payload, with i and g as Int values.
 */
package com.dradario.freeguide.model.fcm

data class PushBroadcast(
        val i: Int,
        val a: String,
        val n: String,
        val o: String,
        val s: String,
        val e: String,
        val c: String,
        val l: String,
        val g: Int
) {
    /**
     * Prints all nine fields, quoting each one except i, so g appears quoted even though it is an
     * Int.
     */
    override fun toString(): String {
        return "PushBroadcast(i=$i, a=\'$a\', n=\'$n\', o=\'$o\', s=\'$s\', e=\'$e\', c=\'$c\', l=\'$l\', g=\'$g\')"
    }
}
