package unnamed

/**
 * The device side of [ProfileRepository]: the photo is not kept apart from the stored student,
 * so it has nothing of its own to hold.
 */
class ProfileLocalSource
