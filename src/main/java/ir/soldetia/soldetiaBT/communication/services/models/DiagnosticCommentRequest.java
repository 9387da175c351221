/*
 * Carries one comment on a fault code and plugs into the BaseParentChild tree support through the
 * overridden parent id accessors. The constructor copies the parent comment id into both parent
 * fields. After that, setParentId changes only parentId, so the two fields can diverge. The
 * constructor does not set hasBeenLiked, so it stays null until setHasBeenLiked is called.
 */
package ir.soldetia.soldetiaBT.communication.services.models;

/**
 * A user's comment on a fault code; a reply names its parent comment in both parentId and
 * parentDiagnosticCommentId, so comments can be built into a tree.
 */
public class DiagnosticCommentRequest extends BaseParentChild {
    private Long parentId;
    private String diagnosticItemId;
    private String comment;
    private Long parentDiagnosticCommentId;
    private Integer likeCount;
    private Integer dislikeCount;
    private String userId;
    private String date;
    private String name;
    private String lastName;
    private Boolean hasBeenLiked;

    public DiagnosticCommentRequest(String diagnosticItemId, String comment, Long parentDiagnosticCommentId,
                                    Integer likeCount, Integer dislikeCount, String userId, String date,
                                    String name, String lastName) {
        this.diagnosticItemId = diagnosticItemId;
        this.comment = comment;
        this.parentDiagnosticCommentId = parentDiagnosticCommentId;
        // Mirrors the reply's parent into parentId so that the tree built from BaseParentChild
        // sees it; a top-level comment passes null, and both fields stay null.
        this.parentId = parentDiagnosticCommentId;
        this.likeCount = likeCount;
        this.dislikeCount = dislikeCount;
        this.userId = userId;
        this.date = date;
        this.name = name;
        this.lastName = lastName;
    }

    @Override
    public Long getParentId() {
        return parentId;
    }

    /**
     * Changes only parentId; parentDiagnosticCommentId keeps the constructor's value, so 7 stays 7
     * after setParentId(9).
     */
    @Override
    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getDiagnosticItemId() {
        return diagnosticItemId;
    }

    public String getComment() {
        return comment;
    }

    public Long getParentDiagnosticCommentId() {
        return parentDiagnosticCommentId;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public Integer getDislikeCount() {
        return dislikeCount;
    }

    public String getUserId() {
        return userId;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Boolean getHasBeenLiked() {
        return hasBeenLiked;
    }

    public void setHasBeenLiked(Boolean hasBeenLiked) {
        this.hasBeenLiked = hasBeenLiked;
    }
}
