package data;

import mapping.Mapper;

/**
 * The repository over the mapper the app graph hands out.
 */
public final class MapperRepository {
    public final Mapper mapper;

    public MapperRepository(Mapper mapper) {
        this.mapper = mapper;
    }
}
