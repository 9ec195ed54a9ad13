/*
 * Narrows a type filter so that interfaces are dropped. Filtering removes every element whose raw
 * type is an interface before the base filter sees the rest, and no supertypes are ever reported.
 * Raw-type lookup and resolution are forwarded to the wrapped resolver.
 */
package unnamed;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

public final class NonInterfaceTypeFilter extends TypeFilter {
    public final TypeFilter typeResolver;

    public NonInterfaceTypeFilter(TypeResolver typeResolver) {
        this.typeResolver = typeResolver;
    }

    @Override
    public final ImmutableList filter(ImmutableCollection immutableCollection) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object next : immutableCollection) {
            if (!this.typeResolver.getRawType(next).isInterface()) {
                builder.add(next);
            }
        }
        // Surviving elements keep the iteration order of the input collection.
        return super.filter(builder.build());
    }

    @Override
    public final Iterable getSupertypes(Object obj) {
        return ImmutableSet.of();
    }

    @Override
    public final Class getRawType(Object obj) {
        return this.typeResolver.getRawType(obj);
    }

    @Override
    public final Object resolve(Object obj) {
        return this.typeResolver.resolve(obj);
    }
}
