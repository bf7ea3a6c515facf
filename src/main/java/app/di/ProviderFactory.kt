/*
 * Tells Koin how to build a DownloadGenericRepo from two dependencies resolved by type.
 */
package app.di

import data.repository.DownloadGenericRepo
import org.koin.core.definition.Definition

val providerFactory: Definition<DownloadGenericRepo> = {
    DownloadGenericRepo(
        get(),
        get()
    )
}
