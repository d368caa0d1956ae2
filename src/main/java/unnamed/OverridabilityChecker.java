/*
 * Compares two member declarations in the context of a class declaration, giving one of four
 * results, and states which outcomes should be reported: conflicts, successes or both.
 */
package unnamed;

public interface OverridabilityChecker
{
    OverridabilityChecker.OverridabilityResult checkOverridability(final MemberDeclaration p0, final MemberDeclaration p1, final ClassDeclaration p2);
    
    ConflictReportMode getConflictReportMode();
    
    public enum ConflictReportMode
    {
        CONFLICTS_ONLY, 
        SUCCESS_ONLY, 
        BOTH
    }
    
    public enum OverridabilityResult
    {
        OVERRIDABLE, 
        CONFLICT, 
        INCOMPATIBLE, 
        UNKNOWN
    }
}
