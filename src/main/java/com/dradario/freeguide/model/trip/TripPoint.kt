/*
 * Holds a trip point's freeway id, id and two names, all mutable.
 */
package com.dradario.freeguide.model.trip

data class TripPoint(
        var freewayId: String,
        var id: String,
        var name: String,
        var engName: String
)
