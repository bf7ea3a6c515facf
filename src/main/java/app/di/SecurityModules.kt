/*
 * Exposes securityModule, a Koin module built by running SecurityModuleDefinition's declarations.
 */
package app.di

import org.koin.dsl.module

object SecurityModules {

  val securityModule = module(moduleDeclaration = SecurityModuleDefinition)
}
