/*
 * Coordinate pair; as a data class it compares by value and supports copy.
 */
package cz.zalrovia.jay.model.room

data class Gps(val latitude: Double, val longitude: Double)
