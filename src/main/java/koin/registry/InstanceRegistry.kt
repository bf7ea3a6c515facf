/*
 * Maps string keys to factories. a() builds one factory per definition, stores it under a primary
 * key and then under each key derived from definition.f, while b() rejects duplicate keys unless
 * overriding is allowed.
 */
package koin.registry

import com.google.android.gms.internal.measurement.y4_2

class InstanceRegistry(
    val _koin: ob.a_2,
    val _scope: zb.b_2
) {
    val a = HashMap<String, tb.c_2<*>>()

    fun a(definition: rb.a_2<*>, override: Boolean) {
        // Overriding is allowed if either the definition's own flag or the caller's argument is
        // true.
        val allowOverride = definition.g.b || override
        // The definition kind picks the factory: ordinal 0 -> tb.d, ordinal 1 -> tb.a_2
        val factory: tb.c_2<*> = when (definition.e.ordinal) {
            0 -> tb.d(_koin, definition)
            1 -> tb.a_2(_koin, definition)
            else -> throw NoWhenBranchMatchedException()
        }

        definition.run {
            this@InstanceRegistry.b(y4_2.v(b, c), factory, allowOverride)
            f.forEach {
                val key = y4_2.v(it, c)
                if (allowOverride) {
                    this@InstanceRegistry.b(key, factory, allowOverride)
                } else if (!this@InstanceRegistry.a.containsKey(key)) {
                    this@InstanceRegistry.a[key] = factory
                }
            }
        }
    }

    fun b(key: String, instance: tb.c_2<*>, overrideAllow: Boolean) {
        check((!a.containsKey(key) || overrideAllow)) { "InstanceRegistry already contains index '$key'" }
        a[key] = instance
    }
}
