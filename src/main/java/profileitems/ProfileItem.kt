package profileitems

/** One row of the profile menu. */
class ProfileItem
