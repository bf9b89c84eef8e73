/*
 * Plain holder pairing a Repository with a Settings instance; both fields are final and are set
 * only in the constructor.
 */
package app.services;

import data.Repository;

public final class ServiceBindings {
    public final Repository repository;
    public final Settings settings;

    public ServiceBindings(Repository repository, Settings settings) {
        this.repository = repository;
        this.settings = settings;
    }
}
