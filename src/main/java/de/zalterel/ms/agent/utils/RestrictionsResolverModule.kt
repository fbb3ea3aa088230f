/*
 * Dagger binding that supplies DefaultRestrictionsResolver wherever a RestrictionsResolver is
 * injected.
 */
package de.zalterel.ms.agent.utils

import dagger.Binds
import dagger.Module

@Module
abstract class RestrictionsResolverModule {
    @Binds
    abstract fun bindRestrictionsResolver(
        implementation: DefaultRestrictionsResolver,
    ): RestrictionsResolver
}
