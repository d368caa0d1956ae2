/*
 * Gives a member scope in which each lookup returns nothing by default: lookups by name yield an
 * empty list or null, and getContributedDescriptors yields an empty list. getFunctionNames and
 * getVariableNames do not keep their own data. Each one scans getContributedDescriptors with a
 * kind filter and a name filter that accepts every name. A subclass that overrides only
 * getContributedDescriptors therefore gets matching name sets for free. getClassifierNames returns
 * null instead of a set.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

// File: unnamed/AbstractClassifierScope.java

public abstract class AbstractClassifierScope implements MemberScope {

    /**
     * @param name          the name of the function to find.
     * @param location      the location from which the search is requested.
     */
    @Override
    public Collection<? extends FunctionDescriptor> getContributedFunctions(Name name, LookupLocation location) {
        // Only the null checks run; the name and location are otherwise ignored, and a subclass
        // must override this to return any functions.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return CollectionUtils.emptyList();
    }


    @Override
    public Collection<? extends FieldDescriptor> getContributedVariables(Name name, LookupLocation location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return CollectionUtils.emptyList();
    }


    @Override
    public Set<Name> getFunctionNames() {
        // The result is only as full as getContributedDescriptors, which is empty unless a
        // subclass overrides it.
        Iterable<DeclarationDescriptor> descriptors = getContributedDescriptors(DescriptorKindFilter.FUNCTIONS, NameFilters.alwaysTrue());
        // A LinkedHashSet keeps first-seen order and drops repeats, so two overloads named "foo"
        // give one entry.
        Collection names = new LinkedHashSet();
        for (Object element : descriptors) {
            Name name;
            DeclarationDescriptor it = (DeclarationDescriptor) element;
            // Descriptors of any other type that the kind filter lets through are skipped by
            // leaving name null.
            if (!(it instanceof FunctionDescriptor)) {
                name = null;
            } else {
                Name functionName = ((FunctionDescriptor) it).getName();
                Intrinsics.checkNotNullExpressionValue(functionName, "it.name");
                name = functionName;
            }
            if (name != null) {
                names.add(name);
            }
        }
        return (Set) names;
    }

    @Override
    public Set<Name> getVariableNames() {
        // Mirrors getFunctionNames, but keeps names only from FieldDescriptor results.
        Iterable<DeclarationDescriptor> descriptors = getContributedDescriptors(DescriptorKindFilter.VARIABLES, NameFilters.alwaysTrue());
        Collection names = new LinkedHashSet();
        for (Object element : descriptors) {
            Name name;
            DeclarationDescriptor it = (DeclarationDescriptor) element;
            if (!(it instanceof FieldDescriptor)) {
                name = null;
            } else {
                Name functionName = ((FieldDescriptor) it).getName();
                Intrinsics.checkNotNullExpressionValue(functionName, "it.name");
                name = functionName;
            }
            if (name != null) {
                names.add(name);
            }
        }
        return (Set) names;
    }

    @Override
    public Collection<DeclarationDescriptor> getContributedDescriptors(DescriptorKindFilter kindFilter, Function1<? super Name, Boolean> nameFilter) {
        Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        return CollectionUtils.emptyList();
    }


    @Override
    public ClassifierDescriptor getContributedClassifier(Name name, LookupLocation location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        // Null here means no classifier with that name is found in this scope.
        return null;
    }

    @Override
    public Set<Name> getClassifierNames() {
        // Callers get null, not an empty set, and must check for it.
        return null;
    }
}
