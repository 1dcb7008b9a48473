-- Servidor de Jabber del Memorama: solo en 127.0.0.1, TCP sin cifrar y autenticación antigua (iq:auth)
local dir = CFG_CONFIGDIR
run_as_root = true
data_path = dir.."/datos"
pidfile = dir.."/datos/prosody.pid"
log = { info = dir.."/datos/prosody.log" }
certificates = dir.."/datos"
interfaces = { "127.0.0.1" }
modules_enabled = { "roster", "legacyauth", "groups" }
modules_disabled = { "s2s" }
c2s_require_encryption = false
allow_unencrypted_plain_auth = true
groups_file = dir.."/grupos.txt"

VirtualHost "memorama.example"
