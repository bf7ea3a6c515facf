/*
 * Koin definition creating a DefaultCodec through its no-argument constructor.
 */
package app.di

import app.codec.DefaultCodec
import org.koin.core.definition.Definition

val DefaultCodecFactory: Definition<DefaultCodec> = { DefaultCodec() }
