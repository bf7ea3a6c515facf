package app.di

import app.policy.AppPolicy
import app.policy.AppPolicyImpl
import org.koin.core.definition.Definition

/**
 * Factory for creating default service instances
 */
val defaultServiceFactory: Definition<AppPolicy> = {
    AppPolicyImpl()
}
