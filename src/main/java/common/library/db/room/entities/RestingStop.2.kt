package common.library.db.room.entities

/**
 * These are top-level vars, so any code can reassign them at runtime; the values skip "3".
 */
var TYPE_CCS1 = "1"
var TYPE_CCS2 = "2"
var TYPE_TPC   = "4"
