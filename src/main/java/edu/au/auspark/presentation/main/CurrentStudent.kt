package edu.au.auspark.presentation.main

import android.content.Context
import unnamed.StudentProfile
import unnamed.getStudent

/** The logged-in student, as stored at login; null when none is stored. */
fun Context.currentStudent(): StudentProfile? = getStudent()
