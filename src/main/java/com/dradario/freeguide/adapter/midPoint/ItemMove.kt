/*
 * Callback that receives the whole trip point list after a move.
 */
package com.dradario.freeguide.adapter.midPoint

import com.dradario.freeguide.model.trip.TripPoint

import java.util.ArrayList

interface ItemMove {
        fun onItemMove(data: ArrayList<TripPoint>)
    }
