/*
 * Koin qualifier keyed by a plain string; instances with equal strings compare, hash and print the
 * same.
 */
package app.di.qualifier

import org.koin.core.qualifier.Qualifier

class StringValue(override val value: String) : Qualifier {

    override fun equals(other: Any?) = this === other ||
            other is StringValue && value == other.value

    override fun hashCode() = value.hashCode()

    override fun toString() = value

}
