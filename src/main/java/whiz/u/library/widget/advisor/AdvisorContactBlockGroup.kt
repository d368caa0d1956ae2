/*
 * Lists an advisor's contact details as clickable rows inside llContacts. bindAdvisor stores the
 * advisor and a callback, then adds up to four rows. Each row comes from a nullable field on
 * Advisor; null or blank fields produce no row. Tapping a row passes its label and value back
 * through the stored callback.
 */
package whiz.u.library.widget.advisor

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import kotlinx.android.synthetic.main.advisor_contact_block_group.view.*
import unnamed.Advisor
import unnamed.ContactInfoView
import unnamed.inflateLayout
import whiz.u.library.R

class AdvisorContactBlockGroup(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Both lateinit fields are set only by bindAdvisor, so populateContacts and row clicks must
     * not run before it.
     */
    private lateinit var advisorInformation: Advisor
    private lateinit var contactAdvisor: ((String, String) -> Unit)


    init {
        inflateLayout(this, R.layout.advisor_contact_block_group)
    }

    /**
     * A null or blank value is skipped, so the advisor's missing contact details leave no empty
     * rows.
     */
    private fun addContactRow(value: String?, label: String) {
        if (value.isNullOrBlank()) return
        llContacts.addView(ContactInfoView(context).apply {
            bindContact(value, label)
            setOnClickListener {
                // The callback gets the localized label first and the raw value second, for
                // example the university email label and the address.
                contactAdvisor(label, value)
            }
        })
    }

    /**
     * Rows are added, not replaced; llContacts is never cleared here.
     */
    fun bindAdvisor(advisorInformation: Advisor, contactAdvisor: (String, String) -> Unit) {
        this.advisorInformation = advisorInformation
        this.contactAdvisor = contactAdvisor
        populateContacts()
    }

    private fun populateContacts() {
        // If the synthetic lookup finds no llContacts view, no rows are added.
        if (llContacts != null) {
            val labelUniversityEmail = resources.getString(R.string.screen_advisor_universityemail)
            val labelPersonalEmail = resources.getString(R.string.screen_advisor_personalemail)
            val labelWorkExtension = resources.getString(R.string.screen_advisor_officephone)
            val labelPersonalPhone = resources.getString(R.string.screen_advisor_personalphone)

            // Rows appear in this fixed order: university email, personal email, office phone,
            // personal phone.
            addContactRow(advisorInformation.universityEmail, labelUniversityEmail)
            addContactRow(advisorInformation.personalEmail, labelPersonalEmail)
            addContactRow(advisorInformation.officePhone, labelWorkExtension)
            addContactRow(advisorInformation.personalPhone, labelPersonalPhone)
        }
    }
}
