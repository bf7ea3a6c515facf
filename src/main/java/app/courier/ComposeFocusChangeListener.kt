/*
 * Handles focus changes for both the compose-reply screen and the library search, with index
 * choosing the behaviour. Indexes 0 and 1 compare the body (as HTML) or the title against the
 * fragment's stored original when focus leaves, and call sendMessage(false) and update that
 * original only when they differ. Indexes 2 to 4 mark which recipient field is focused and, on
 * focus loss, compare that recipient list with its last-saved copy in the same way. Any other
 * index toggles the library list around the search view. The fragment is cast by index, so a
 * fragment of the wrong type throws ClassCastException.
 */
package app.courier

import android.text.Html
import android.text.SpannedString
import android.view.View
import app.databinding.FragmentLibraryBinding
import app.databinding.HomeworkEditBinding
import pe.com.priririo.cubicol.features.base.BaseFragment
import pe.com.priririo.cubicol.features.ui.courier.ComposeReplyFragment
import pe.com.priririo.cubicol.features.ui.virtual_library.LibraryFragment

/**
 * The fragment is typed as BaseFragment because it is a ComposeReplyFragment for indexes 0 to 4
 * and a LibraryFragment otherwise.
 */
class ComposeFocusChangeListener(private val fragment: BaseFragment<*, *>, private val index: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (index) {
            0 -> {
                with(fragment as ComposeReplyFragment) {
                    val binding = this.viewDataBinding as HomeworkEditBinding
                    if (hasFocus) {
                        println("#### focus edittext")
                        // An empty body becomes a single space when it gains focus; that space
                        // then forms part of the text converted and compared on focus loss.
                        if(binding.etMessage.text.isEmpty() ) {
                            binding.etMessage.setText(" ") ;
                        }
                    } else {
                        println("#### focus lost edittext");
                        // SpannedString.valueOf keeps the editable's spans, so Html.toHtml encodes
                        // formatting and a formatting-only change counts as an edit.
                        val currentText = SpannedString.valueOf(binding.etMessage.text)
                        val currentContent = Html.toHtml(currentText)
                        // ignoreCase is true, so a change only in letter case is not treated as an
                        // edit and sends nothing.
                        if (originalBody.equals(currentContent, true)) {
                            println("### contenido es igual");
                        } else {
                            println("### hacer update service")
                            sendMessage(false)
                            // The original is updated after sending, so the next focus loss
                            // compares against what was just sent.
                            originalBody = currentContent
                        }
                    }
                }
            }
            1 -> {
                with(fragment as ComposeReplyFragment) {
                    val binding = this.viewDataBinding as HomeworkEditBinding
                    if (hasFocus) {
                        println("#### focus edittext")
                    } else {
                        println("#### focus lost edittext")
                        val currentContent = binding.titleEdit.text.toString()
                        // The title is compared as plain text, also ignoring case.
                        if (originalTitle.equals(currentContent, true)) {
                            println("### contenido es igual")
                        } else {
                            println("### hacer update service");
                            sendMessage(false);
                            originalTitle = currentContent;
                        }
                    }
                }
            }
            2 -> {
                with(fragment as ComposeReplyFragment) {
                    // Uses view.isFocused rather than hasFocus; each of indexes 2 to 4 leaves
                    // exactly one of toFocused, ccFocused and bccEnabled true.
                    if (view.isFocused) {
                        toFocused = true
                        ccFocused = false
                        bccEnabled = false
                    } else {
                        println("#### FOCUS LOST TXT PARA")

                        val tosend = toContacts.toTypedArray()
                        val to = addedTo.toTypedArray();
                         // contentEquals compares element by element with equals and in order, so
                         // the same contacts in a different order count as a change and trigger a
                         // save.
                         if(!to.contentEquals(tosend)) {
                             val x = bccContacts.toString();
                             val y = ccContacts;
                             println("#### LA LISTA PARA NO ES IGUAL val = $x - tosend = $y");
                             sendMessage(false)
                             // The To baseline becomes a copy of the saved To list, so later
                             // changes to toContacts are compared against it.
                             addedTo = ArrayList(toContacts)
                         } else println("#### LA LISTA PARA ES IGUAL")
                    }
                }
            }
            3 -> {
                with(fragment as ComposeReplyFragment) {
                    if (view.isFocused) {
                        toFocused = false
                        ccFocused = true
                        bccEnabled = false
                    } else {
                        println("#### FOCUS LOST TXT CC")
                        val tosend = ccContacts.toTypedArray()
                        val toadded = addedCc.toTypedArray();
                        // Same check as for To, against the addedCc baseline.
                        if(!toadded.contentEquals(tosend)) {
                            println("#### LA LISTA cc NO ES IGUAL");
                            sendMessage(false);
                            // The baseline is a copy, so later additions to ccContacts count as
                            // changes.
                            addedCc = ArrayList(ccContacts);
                        } else println("#### LA LISTA cc ES IGUAL")
                    }
                }
            }
            4 -> {
                with(fragment as ComposeReplyFragment) {
                    if (view.isFocused) {
                        toFocused = false
                        ccFocused = false
                        bccEnabled = true
                    } else {
                        println("#### FOCUS LOST TXT CCO")
                        val tosend = bccContacts.toTypedArray()
                        val toadded = addedBcc.toTypedArray();
                        if(!toadded.contentEquals(tosend)) {
                            println("#### LA LISTA cco NO ES IGUAL");
                            sendMessage(false);
                            // Taking a copy keeps later edits to bccContacts from changing the
                            // baseline they are compared against.
                            addedBcc = ArrayList(bccContacts);
                        } else println("#### LA LISTA cco ES IGUAL")
                    }
                }
            }
            else -> {
                // Reached for any index outside 0 to 4.
                with(fragment as LibraryFragment) {
                    val binding = viewDataBinding as FragmentLibraryBinding
                    if (hasFocus) {
                        // The list is hidden while the search view has focus.
                        binding.listLayout.visibility = View.GONE
                    } else {
                        // The list is shown again only when the query is empty, so leaving the
                        // search with text typed keeps the list hidden.
                        if (binding.searchView.query.isEmpty()) {
                            binding.listLayout.visibility = View.VISIBLE
                        }
                        // collapse the search view when it loses focus while still empty
                        if(!binding.searchView.isIconified && binding.searchView.query.isEmpty()) {
                            binding.searchView.isIconified = true
                        }
                    }
                }
            }
        }
    }

}
